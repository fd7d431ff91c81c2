// Stands in for PageIndicatorView's AnimationType (com.rd:pageindicatorview, not served): how the selection moves between dots; the stand-in draws it with no animation.
package com.rd.animation.type;

public enum AnimationType {
    NONE
}
