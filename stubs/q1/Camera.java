// Stand-in for the libGDX Camera under the name q1.Camera: an alias of q1.a_2.
package q1;

public abstract class Camera extends a_2 {
}
