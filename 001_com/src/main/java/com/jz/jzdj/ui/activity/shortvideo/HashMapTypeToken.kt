/*
 * Gson type token that describes a HashMap from String keys to String values.
 */
package com.jz.jzdj.ui.activity.shortvideo

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class HashMapTypeToken : TypeToken<HashMap<String, String>>()
