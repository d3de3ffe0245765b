/*
 * Empty public class with no fields, methods or constructors.
 */
package com.renletor.cam;

public class DataBindingTriggerClass {
}
