package app.api

/** Platform of a hero's combat ranking; value is the platform code sent to hero/combat. */
enum class HeroType(val value: String) {
    ANDROID_QQ("android_qq"),
    ANDROID_WX("android_wx"),
    IOS_QQ("ios_qq"),
    IOS_WX("ios_wx"),
}
