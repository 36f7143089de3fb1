/*
 * A process-wide factory that builds WeatherViewModel on the city repository of the application it
 * was first created with.
 */
package com.obraren.weather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.weather.viewmodel.WeatherViewModel;

import unnamed.CityRepository;

/** Makes the weather view models with their repositories. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private static volatile ViewModelFactory instance;

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set. The application from the first call wins, and later arguments are ignored.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for WeatherViewModel and for its supertypes, so asking for ViewModel itself also
        // yields a WeatherViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(WeatherViewModel.class)) {
            return (T) new WeatherViewModel(CityRepository.getInstance(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
