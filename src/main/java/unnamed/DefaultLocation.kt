/*
 * update writes both keys on every call and stores a null value as an empty string. Every other
 * getter forwards to getTitle or getLocation. The cityName getter is renamed for Java, because its
 * default JVM name would clash with getCityName().
 */
package unnamed

/**
 * The city the weather pages show now: its title and area code, kept in [SharedPrefs] so that a
 * later start finds it. All the name getters give the title, all the code getters the area code.
 */
object DefaultLocation {
    private const val KEY_TITLE = "default_location_title"
    private const val KEY_CODE = "default_location_code"

    fun update(title: String?, adCode: String?) {
        SharedPrefs.putString(KEY_TITLE, title ?: "")
        SharedPrefs.putString(KEY_CODE, adCode ?: "")
    }

    fun getTitle(): String = SharedPrefs.getString(KEY_TITLE)

    fun getLocation(): String = SharedPrefs.getString(KEY_CODE)

    fun getCityName(): String = getTitle()

    fun getCity(): String = getTitle()

    fun getAddress(): String = getTitle()

    fun city(): String = getTitle()

    fun getCityCode(): String = getLocation()

    fun getAdCode(): String = getLocation()

    fun areaCode(): String = getLocation()

    val cityName: String
        @JvmName("cityNameValue") get() = getTitle()

    val cityId: String
        get() = getLocation()
}
