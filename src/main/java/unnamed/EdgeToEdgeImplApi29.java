package unnamed;

/**
 * Edge-to-edge for API 29 (androidx.activity's EdgeToEdgeApi29). What differs from API 28 is the
 * bars' contrast enforcement, which androidx's EdgeToEdge.enable sets up in setUp.
 */
public class EdgeToEdgeImplApi29 extends EdgeToEdgeImplApi28 {
}
