package unnamed;

/**
 * Edge-to-edge for API 35 (androidx.activity's EdgeToEdgeApi35). What differs from API 30 is in
 * the bar setup, which androidx's EdgeToEdge.enable does in setUp.
 */
public class EdgeToEdgeImplApi35 extends EdgeToEdgeImplApi30 {
}
