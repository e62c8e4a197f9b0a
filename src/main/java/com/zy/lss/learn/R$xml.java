package com.zy.lss.learn;

/**
 * XML resource ids. There is one entry, named for the scene file of learn_fragment.
 */
public final class R$xml {
  public static final int learn_fragment_xml_constraintlayout_scene = 2132082690;

  private R$xml() {}
}
