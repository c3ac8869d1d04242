package app.api

/** Game platform of a combat-power query; value is the platform code sent to the server. */
enum class HeroType(val value: String) {
    ANDROID_QQ("aqq"),
    ANDROID_WX("awx"),
    IOS_QQ("iqq"),
    IOS_WX("iwx")
}
