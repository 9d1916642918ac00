package com.wellebex.common.lang.i18n.provider;

import com.wellebex.common.lang.i18n.CharConverter;
import com.wellebex.common.lang.i18n.CharConverterProvider;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates a CharConverter from a code table: the class-path resource named by
 * getCodeTableName() beside this class, a run of pairs of big-endian chars, each a character
 * and then its counterpart.
 */
public abstract class ChineseCharConverterProvider implements CharConverterProvider {

	/**
	 * The name is resolved against this class's package; a missing resource makes the first read
	 * fail as a RuntimeException.
	 */
	protected abstract String getCodeTableName();

	public CharConverter createCharConverter() {
		// If a character appears twice in the table, its later pair replaces the earlier one.
		final Map<Character, Character> table = new HashMap<Character, Character>();
		try {
			DataInputStream in = new DataInputStream( new BufferedInputStream(
					ChineseCharConverterProvider.class.getResourceAsStream( getCodeTableName() ) ) );
			try {
				// Stops only on EOFException; a last character without its counterpart is dropped.
				while ( true ) {
					table.put( in.readChar(), in.readChar() );
				}
			} catch ( EOFException e ) {
				// The end of the table.
			} finally {
				in.close();
			}
		} catch ( IOException e ) {
			// createCharConverter declares no checked exceptions, so read errors are rethrown
			// unchecked.
			throw new RuntimeException( e );
		}
		return new CharConverter() {
			public String convert( String str ) {
				// Works per UTF-16 char, so a surrogate pair is looked up as two halves; a null
				// str throws here.
				StringBuilder sb = new StringBuilder( str.length() );
				for ( int i = 0; i < str.length(); i++ ) {
					Character to = table.get( str.charAt( i ) );
					sb.append( to == null ? str.charAt( i ) : to.charValue() );
				}
				return sb.toString();
			}
		};
	}
}
