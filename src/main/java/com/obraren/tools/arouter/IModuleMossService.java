/*
 * ARouter provider contract whose single init call receives the application and an options string.
 */
package com.obraren.tools.arouter;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The Moss module, found through ARouter. */
public interface IModuleMossService extends IProvider {
    void init(Application application, String options);
}
