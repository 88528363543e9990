/*
 * Declares a single save operation that takes and returns an untyped Object.
 */
package com.melritra.service.meeting.during.face;

public abstract interface SmoaDuringUploadService
{
  public abstract Object savePo(Object po);
}
