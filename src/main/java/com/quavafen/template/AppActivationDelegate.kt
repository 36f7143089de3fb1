/*
 * Supplies this app's steps to AppBootstrap's activation flow, and most of the hooks do nothing.
 * SDK start-up happens in initSdks, which runs the launch configuration and then the content SDK,
 * while initServices sets up one service.
 */
package com.quavafen.template

import android.app.Application
import android.content.Context
import unnamed.ActivationDelegate
import unnamed.AppBootstrap
import unnamed.ContentSdkInitializer
import unnamed.LaunchConfigurator

/** Starts the app's SDKs and services when AppBootstrap's activation flow asks for them. */
class AppActivationDelegate : ActivationDelegate {

    override fun onUserActive(context: Context) {
    }

    override fun onNatureResolved(context: Context, channel: String?, natural: Boolean) {
        // For a user resolved as not natural, the SDKs start at once through AppBootstrap.initSdk.
        // For a natural user, nothing happens here.
        if (!natural) AppBootstrap.initSdk()
    }

    override fun initBase(application: Application, mainProcess: Boolean) {
    }

    override fun prepare() {
    }

    override fun initSdks(application: Application) {
        LaunchConfigurator.startLaunch(application)
        ContentSdkInitializer.init(application)
    }

    override fun initServices(application: Application, early: Boolean) {
        // The same service is set up whether early is true or false.
        LaunchConfigurator.initMossService(application)
    }

    override fun startServices(application: Application) {
    }

    override fun onActivated(application: Application) {
    }
}
