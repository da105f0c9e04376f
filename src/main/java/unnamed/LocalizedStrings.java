package unnamed;

import java.util.Map;

public abstract class LocalizedStrings {

  /**
   * This is a two-level map from language code to key-to-text map. Both languages must define the
   * same keys, because lookups never fall back to English per key. The device limit bodies take
   * two integers and then a string, in that order, for example 3, 3 and a device list.
   */
  public static final Map translations =
      MapFactory.mapOf(
          new LocaleEntry[] {
              new LocaleEntry(
                  "ru",
                  MapFactory.mapOf(
                      new LocaleEntry[] {
                          new LocaleEntry("tg", "ТГ"),
                          new LocaleEntry("vpn", "ВПН"),
                          new LocaleEntry("whitelist", "Белые списки"),
                          new LocaleEntry("isActive", "Подключено"),
                          new LocaleEntry("notActive", "Отключено"),
                          new LocaleEntry("connect", "Подключить"),
                          new LocaleEntry("disconnect", "Отключить"),
                          new LocaleEntry("switch", "Переключить"),
                          new LocaleEntry("connecting", "Подключение..."),
                          new LocaleEntry("disconnecting", "Отключение..."),
                          new LocaleEntry("noInternet", "Нет интернета"),
                          new LocaleEntry("inactive", "Не активно"),
                          new LocaleEntry("pushChannel", "Уведомления"),
                          new LocaleEntry("pushChannelDesc", "Баланс, доступ к VPN, новости и объявления"),
                          new LocaleEntry("deviceLimitChannel", "Лимит устройств"),
                          new LocaleEntry("deviceLimitTitle", "Все устройства заняты"),
                          new LocaleEntry("deviceLimitBody", "Активно %1$d из %2$d: %3$s. Отключите VPN на одном из них или увеличьте количество устройств в подписке."),
                          new LocaleEntry("deviceLimitBodyRunning", "Подключение разорвано. Активно %1$d из %2$d: %3$s. Отключите VPN на одном из них или увеличьте количество устройств в подписке."),
                      })),
              new LocaleEntry(
                  "en",
                  MapFactory.mapOf(
                      new LocaleEntry[] {
                          new LocaleEntry("tg", "TG"),
                          new LocaleEntry("vpn", "VPN"),
                          new LocaleEntry("whitelist", "Whitelist"),
                          new LocaleEntry("isActive", "Connected"),
                          new LocaleEntry("notActive", "Disconnected"),
                          new LocaleEntry("connect", "Connect"),
                          new LocaleEntry("disconnect", "Disconnect"),
                          new LocaleEntry("switch", "Switch"),
                          new LocaleEntry("connecting", "Connecting..."),
                          new LocaleEntry("disconnecting", "Disconnecting..."),
                          new LocaleEntry("noInternet", "No internet"),
                          new LocaleEntry("inactive", "Inactive"),
                          new LocaleEntry("pushChannel", "Notifications"),
                          new LocaleEntry("pushChannelDesc", "Balance, VPN access, news and announcements"),
                          new LocaleEntry("deviceLimitChannel", "Device limit"),
                          new LocaleEntry("deviceLimitTitle", "All devices are in use"),
                          new LocaleEntry("deviceLimitBody", "%1$d of %2$d active: %3$s. Disconnect VPN on one of them or add more devices to your plan."),
                          new LocaleEntry("deviceLimitBodyRunning", "Connection dropped. %1$d of %2$d active: %3$s. Disconnect VPN on one of them or add more devices to your plan."),
                      }))
            });

  /**
   * Only the exact string "ru" selects Russian. "ru-RU", "RU" and every other code get English.
   * lang must be non-null, since equals is called on it.
   */
  public static Map getTranslations(String lang) {
    String lang2 = lang.equals("ru") ? "ru" : "en";

    Map translations2 = (Map) translations.get(lang2);
    // A missing language yields the shared empty map instead of null, so callers can look keys up
    // without a null check.
    return (translations2 == null) ? EmptyMap.INSTANCE : translations2;
  }
}
