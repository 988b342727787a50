/*
 * Stand-in for Facebook's sign-in service: the error that its requests report.
 */
package com.facebook.android;

/**
 * Holds no message, type or code, unlike the SDK's error.
 */
public class FacebookError extends RuntimeException {
}
