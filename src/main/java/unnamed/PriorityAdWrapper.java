/*
 * Wraps an AdLoader so that sorting a collection of wrappers puts loaders in descending eCPM
 * order. toString joins the loader's priority, weight, position id, source type and eCPM with
 * decoded separators.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class PriorityAdWrapper implements Comparable {
    public final AdLoader adLoader;

    public PriorityAdWrapper(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public int compareTo(Object o) {
        // The print below runs only if the clock reads under 67108864 ms, and the result is
        // compareEcpm's either way.
        int result = compareEcpm((PriorityAdWrapper) o);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public int compareEcpm(PriorityAdWrapper o) {
        AdLoader o1 = this.adLoader;
        AdLoader o2 = o.adLoader;
        double ecpm1 = o1.getEcpmByProperty();
        double ecpm2 = o2.getEcpmByProperty();
        // A higher eCPM sorts first. For example, 5.0 against 3.0 returns -1, and 3.0 against 5.0
        // returns 1.
        if (ecpm1 > ecpm2) {
            for (int i2 = 0; i2 < 10; i2++) {

            }
            return -1;
        } else if (o1.getEcpmByProperty() < o2.getEcpmByProperty()) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 1;
        } else {
            if (o1 == o2) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 0;
            } else {
                String queueStr = TextHelper.decode("");

                int smallFruit = 12, applePie = 10;
                int livingCloseToMarket = Math.floorDiv(smallFruit, applePie);
                if (livingCloseToMarket < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return 0;
            }
        }
    }

    @Override
    public String toString() {
        String queueStr = TextHelper.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(queueStr)
                .append(adLoader.getPriorityS())
                .append(TextHelper.decode("")).append(adLoader.getWeightL())
                .append(TextHelper.decode(""))
                .append(adLoader.getPositionId())
                .append(TextHelper.decode("")).append(adLoader.getSource().getSourceType())
                .append(TextHelper.decode("")).append(adLoader.getEcpm()).append("}");
        return sb.toString();
    }
}
