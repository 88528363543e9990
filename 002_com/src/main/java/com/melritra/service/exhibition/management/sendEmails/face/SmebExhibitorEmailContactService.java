/*
 * Declares one operation, saveExLog, which takes no arguments and returns nothing.
 */
package com.melritra.service.exhibition.management.sendEmails.face;

public interface SmebExhibitorEmailContactService {

    public void saveExLog();

}
