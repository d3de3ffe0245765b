package com.renletor.cam.model;

/**
 * Payload of HandselModel; no member of it is read yet.
 */
public class HandselData {
}
