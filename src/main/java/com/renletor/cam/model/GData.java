package com.renletor.cam.model;

/**
 * Payload of GModel; no member of it is read yet.
 */
public class GData {
}
