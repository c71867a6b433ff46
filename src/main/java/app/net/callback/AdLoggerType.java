/*
 * Gson TypeToken subclass that captures AdLogger as a full generic type for deserialization.
 */
package app.net.callback;

import com.app.event.user.bean.AdLogger;
import com.google.gson.reflect.TypeToken;

public class AdLoggerType extends TypeToken<AdLogger> {
}
