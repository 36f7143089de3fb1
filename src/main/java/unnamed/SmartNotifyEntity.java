/*
 * A mutable bean pairing a city code with a JSON string. Both fields start null, and the setters
 * store values as given, with no parsing.
 */
package unnamed;

/** A city with smart weather notices on, and its cached forecast as JSON. */
public class SmartNotifyEntity {
    private String cityCode;
    private String data;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
