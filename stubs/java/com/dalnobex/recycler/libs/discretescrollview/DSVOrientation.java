// Stand-in for DiscreteScrollView's orientation.
package com.dalnobex.recycler.libs.discretescrollview;

public enum DSVOrientation {HORIZONTAL, VERTICAL}
