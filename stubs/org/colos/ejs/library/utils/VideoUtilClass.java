// A plain stand-in for the EJS runtime, which no package registry serves.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
