package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.util.HashSet;

/**
 * Tracks the names seen within one object scope so that duplicate keys can be detected.
 * The first two names are kept in fields; a set is only created once a third name arrives.
 */
public class DuplicateKeyDetector {
  /**
   * Parser or generator this detector belongs to.
   */
  public final Object _source;

  /**
   * First name seen.
   */
  public String firstName;

  /**
   * Second name seen.
   */
  public String secondName;

  /**
   * All names seen, created once more than two names have been added.
   */
  public HashSet<String> seenNames;

  private DuplicateKeyDetector(Object src) {
    _source = src;
  }

  public static DuplicateKeyDetector rootDetector(JsonParser p) {
    return new DuplicateKeyDetector(p);
  }

  public static DuplicateKeyDetector rootDetector(JsonGenerator g) {
    return new DuplicateKeyDetector(g);
  }

  /**
   * A child scope shares the parser or generator but starts with no names recorded.
   */
  public DuplicateKeyDetector child() {
    return new DuplicateKeyDetector(_source);
  }

  /**
   * Returns the current location of the source if it is a parser.
   */
  public JsonLocation findLocation() {
    if (_source instanceof JsonParser) {
      return ((JsonParser) _source).getCurrentLocation();
    }
    // Only a parser offers a location
    return null;
  }

  public Object getSource() {
    return _source;
  }

  /**
   * Returns true when name was already seen in this scope, recording it otherwise. A null name
   * throws once firstName is set.
   */
  public boolean isDup(String name) throws JsonParseException {
    if (firstName == null) {
      firstName = name;
      return false;
    }
    if (name.equals(firstName)) {
      return true;
    }

    if (secondName == null) {
      secondName = name;
      return false;
    }
    if (name.equals(secondName)) {
      return true;
    }

    // Collision(s): need to check/add...
    if (seenNames == null) {
      // The set is built only when a third distinct name arrives, seeded with the first two so
      // later checks cover every name.
      seenNames = new HashSet<>(16);
      // initialize with first 2 names
      seenNames.add(firstName);
      seenNames.add(secondName);
    }

    // HashSet.add returns false when the name is already present, which marks a duplicate.
    return !seenNames.add(name);
  }


  /**
   * Forgets all names seen so far.
   */
  public void reset() {
    firstName = null;
    secondName = null;
    seenNames = null;
  }
}
