/*
 * Stand-in for the Moss module (outside code that can't be had here), registered with ARouter so that
 * ModuleRegistry finds it: init() keeps the options it is given.
 */
package com.obraren.moss;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tools.arouter.IModuleMossService;

@Route(path = "/moss/provider/MossModuleService")
public class MossModuleService implements IModuleMossService {
    private static String options;

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Application application, String mossOptions) {
        options = mossOptions;
    }
}
