// Stand-in for the libGDX Camera under the name graphics.Camera: an alias of q1.a_2 (through q1.Camera).
package graphics;

public abstract class Camera extends q1.Camera {
}
