/*
 * Empty marker interface with no members or behaviour.
 */
package com.melritra.service.audience.contactLog.face;

public interface Demo {
}
