package com.melritra.service.meeting;

/**
 * This class is empty and has no members.
 */
public class demo {
}
