/*
 * Pairs a download source with its target file name.
 */
package download

/**
 * 下载任务
 */
data class DownloadTask(
    val source: String,
    val fileName: String
) {

    override fun toString(): String {
        return "Task(source=$source, fileName=$fileName)"
    }
}
