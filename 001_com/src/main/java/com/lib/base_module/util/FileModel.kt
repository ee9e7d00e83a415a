package com.lib.base_module.util

/**
 * The upload's failure as the web page reads it: a code and a message.
 */
class FileModel {
    var code: Int = 0
    var msg: String? = null
}
