/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.melritra.service.exhibition.sale.product.view;

public class MeetingItemView {
}
