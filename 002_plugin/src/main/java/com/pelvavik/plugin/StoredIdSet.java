/*
 * Static holder for a loaded flag and the saved id set.
 */
package com.pelvavik.plugin;

import java.util.Set;

/**
 * 已保存的id集合(逗号分隔存储)
 */
public class StoredIdSet {
    public static boolean loaded;
    public static Set<String> ids;
}
