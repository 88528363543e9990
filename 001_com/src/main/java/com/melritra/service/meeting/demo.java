/*
 * Declares an empty public class with no fields or methods.
 */
package com.melritra.service.meeting;

public class demo {
}
