/*
 * Holds the UI and notification strings for Russian and English and hands out the table for a
 * requested language. Both tables use the same keys, so a lookup by key works in either language.
 * The two device-limit bodies are format strings that take two integers and a string (%1$d, %2$d,
 * %3$s).
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LocalizedStrings {

  /**
   * Built once when the class loads: outer keys are language codes, and each inner map goes from a
   * string key to its text. A key added to one language but not the other is missing whenever the
   * other language is selected.
   */
  public static final Map translations =
      MapsKt.mapOf(
          new Pair[] {
              new Pair(
                  "ru",
                  MapsKt.mapOf(
                      new Pair[] {
                          new Pair("tg", "ТГ"),
                          new Pair("vpn", "ВПН"),
                          new Pair("whitelist", "Белые списки"),
                          new Pair("isActive", "Подключено"),
                          new Pair("notActive", "Отключено"),
                          new Pair("connect", "Подключить"),
                          new Pair("disconnect", "Отключить"),
                          new Pair("switch", "Переключить"),
                          new Pair("connecting", "Подключение..."),
                          new Pair("disconnecting", "Отключение..."),
                          new Pair("noInternet", "Нет интернета"),
                          new Pair("inactive", "Не активно"),
                          new Pair("pushChannel", "Уведомления"),
                          new Pair("pushChannelDesc", "Баланс, доступ к VPN, новости и объявления"),
                          new Pair("deviceLimitChannel", "Лимит устройств"),
                          new Pair("deviceLimitTitle", "Все устройства заняты"),
                          new Pair("deviceLimitBody", "Активно %1$d из %2$d: %3$s. Отключите VPN на одном из них или увеличьте количество устройств в подписке."),
                          new Pair("deviceLimitBodyRunning", "Подключение разорвано. Активно %1$d из %2$d: %3$s. Отключите VPN на одном из них или увеличьте количество устройств в подписке."),
                      })),
              new Pair(
                  "en",
                  MapsKt.mapOf(
                      new Pair[] {
                          new Pair("tg", "TG"),
                          new Pair("vpn", "VPN"),
                          new Pair("whitelist", "Whitelist"),
                          new Pair("isActive", "Connected"),
                          new Pair("notActive", "Disconnected"),
                          new Pair("connect", "Connect"),
                          new Pair("disconnect", "Disconnect"),
                          new Pair("switch", "Switch"),
                          new Pair("connecting", "Connecting..."),
                          new Pair("disconnecting", "Disconnecting..."),
                          new Pair("noInternet", "No internet"),
                          new Pair("inactive", "Inactive"),
                          new Pair("pushChannel", "Notifications"),
                          new Pair("pushChannelDesc", "Balance, VPN access, news and announcements"),
                          new Pair("deviceLimitChannel", "Device limit"),
                          new Pair("deviceLimitTitle", "All devices are in use"),
                          new Pair("deviceLimitBody", "%1$d of %2$d active: %3$s. Disconnect VPN on one of them or add more devices to your plan."),
                          new Pair("deviceLimitBodyRunning", "Connection dropped. %1$d of %2$d active: %3$s. Disconnect VPN on one of them or add more devices to your plan."),
                      }))
            });

  /**
   * Returns the whole inner map for lang; callers index it by key and get null for a key it lacks.
   */
  public static Map getTranslations(String lang) {
    // Only the exact string "ru" selects Russian, so "RU", "uk" or "" all fall back to English. A
    // null lang throws NullPointerException from equals.
    String language = lang.equals("ru") ? "ru" : "en";

    // The empty-map branch means callers never receive null, even if the chosen language had no
    // table.
    Map strings = (Map) translations.get(language);
    return (strings == null) ? MapsKt.emptyMap() : strings;
  }
}
