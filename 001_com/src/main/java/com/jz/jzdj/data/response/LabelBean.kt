/*
 * Holds one nullable class_name value for a label.
 */
package com.jz.jzdj.data.response

data class LabelBean(val class_name: String?)
