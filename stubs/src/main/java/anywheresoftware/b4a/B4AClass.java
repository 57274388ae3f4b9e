// Stand-in for the B4A runtime's B4AClass (outside code, not served by any registry): the base of
// B4A class modules, each holding its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}
	}
}
