import com.wellebex.common.lang.i18n.provider.SimplifiedToTraditionalChineseProvider;
import com.wellebex.common.lang.i18n.provider.TraditionalToSimplifiedChineseProvider;
import com.wellebex.common.logging.XLog;

/**
 * Converts its first argument to traditional Chinese and that back to simplified, and logs the
 * three.
 */
public class Example {

	/**
	 * Needs at least one argument; with none, args[ 0 ] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main( String[] args ) {
		String traditional = new SimplifiedToTraditionalChineseProvider()
				.createCharConverter().convert( args[ 0 ] );
		String simplified = new TraditionalToSimplifiedChineseProvider()
				.createCharConverter().convert( traditional );
		// The two tables are read separately, so the round trip may not give back the input.
		XLog.info( args[ 0 ], " -> ", traditional, " -> ", simplified );
	}
}
