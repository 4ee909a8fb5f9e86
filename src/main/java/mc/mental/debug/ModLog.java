/*
 * Holds the shared construction logger; it cannot be instantiated.
 */
package mc.mental.debug;

import org.slf4j.*;

public final class ModLog {
	public static final Logger CONSTRUCTION = LoggerFactory.getLogger("village-master/construction");

	private ModLog() {}
}
