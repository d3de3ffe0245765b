package com.calbevik.common.myinterface;

/**
 * Kept by CApplication for the login flow; nothing calls it yet.
 */
public interface LoginListener {
}
