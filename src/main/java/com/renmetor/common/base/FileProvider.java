/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behaviour.
 */
package com.renmetor.common.base;

public class FileProvider extends androidx.core.content.FileProvider {

}
