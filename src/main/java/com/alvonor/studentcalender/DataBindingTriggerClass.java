/*
 * Declares an empty public class that has no fields or methods.
 */
package com.alvonor.studentcalender;

public class DataBindingTriggerClass {}
