/*
 * Declares an empty utility class that has no members to call.
 */
package com.gallelix.happybuy.util;

public class KeyboardUtil {
}
