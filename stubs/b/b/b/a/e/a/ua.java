/* Stand-in for the Mobile Ads adapter creator. */
package b.b.b.a.e.a;

public class ua {
}
