/*
 * Holds five named int literals, fixed at compile time, in a final class that cannot be
 * instantiated.
 */
package com.bytedance.sdk.dp.dpsdk_lite;

public final class R$integer {
   public static final int abc_config_activityDefaultDur = 2131427332;
   public static final int abc_config_activityShortDur = 2131427333;
   public static final int cancel_button_image_alpha = 2131427337;
   public static final int config_tooltipAnimTime = 2131427338;
   public static final int status_bar_notification_info_maxnum = 2131427361;

   private R$integer() {
   }
}
