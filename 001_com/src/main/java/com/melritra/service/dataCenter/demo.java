package com.melritra.service.dataCenter;

/**
 * Holds a single private name field with no accessors; nothing shown reads or writes it.
 */
public class demo {
    private String name;
}
