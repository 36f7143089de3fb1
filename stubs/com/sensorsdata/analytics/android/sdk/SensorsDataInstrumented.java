package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Sensors SDK's marker of methods its build plugin instrumented. It marks only. */
@Retention(RetentionPolicy.CLASS)
public @interface SensorsDataInstrumented {
}
