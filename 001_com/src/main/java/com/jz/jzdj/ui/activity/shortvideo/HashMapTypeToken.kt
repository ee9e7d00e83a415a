package com.jz.jzdj.ui.activity.shortvideo

import java.util.HashMap

import k3.a_2

/**
 * The subclass records HashMap<String, String> in its superclass signature, which stays readable
 * despite erasure.
 */
class HashMapTypeToken : a_2<HashMap<String, String>>()
