/*
 * Declares only a constructor, giving a separate holder type that keeps MurphyNewsHolder's feed
 * loading and touch test unchanged.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/** The second news row type: the same news feed as {@link MurphyNewsHolder}. */
public class MurphyNewsHolder2 extends MurphyNewsHolder {

    public MurphyNewsHolder2(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView, fragmentManager);
    }
}
