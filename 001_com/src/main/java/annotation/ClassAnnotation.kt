package annotation

/** The bean marker under the name the theater tab's beans use: a bean with a generated `_AutoJsonAdapter`. */
typealias ClassAnnotation = gsonannotator.common.AutoJsonAdapter
