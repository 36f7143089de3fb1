package com.elravo.keeplivedemo;

/** The keep-alive notification's settings, carried by the SDK launch config (SensorsConfig). */
public class NotificationConfig {
}
