/*
 * Gson type token for HashMap<String, String>, so the generic type survives erasure when parsing.
 */
package com.jz.jzdj.ui.activity.young

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
