/*
 * Holds only a private name field, with no methods or constructors.
 */
package com.melritra.service.dataCenter;

public class demo {
    private String name;
}
