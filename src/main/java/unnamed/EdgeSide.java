package unnamed;

/** Which side of a text offset a cursor keeps to (foundation's selection wedge affinity). */
public enum EdgeSide {
    Start,
    End
}
