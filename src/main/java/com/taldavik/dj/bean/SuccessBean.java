/*
 * Declares no fields, so Gson ignores every key and yields an empty instance.
 */
package com.taldavik.dj.bean;

public class SuccessBean {
}
