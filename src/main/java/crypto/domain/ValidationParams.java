package crypto.domain;

import y4.a0_2;
import y4.a1_2;
import y4.b_2;
import y4.g_2;
import y4.l1_2;
import y4.o_2;
import y4.r_2;
import y4.x_2;
import app.util.TextHelper;

/**
 * Exactly two elements, seed then counter, read and written in that order.
 */
public final class ValidationParams extends r_2
{
    public o_2 counter;
    public b_2 seed;
    
    public ValidationParams(final a0_2 asn1Sequence) {
        super();
        // Any size other than 2 is rejected before elements are read.
        if (asn1Sequence.size() != 2) {
            throw new IllegalArgumentException(TextHelper.newBuilderWith("Bad sequence size: ").append(asn1Sequence.size()).toString());
        }
        this.seed = b_2.s(asn1Sequence.t(0));
        this.counter = o_2.q(asn1Sequence.t(1));
    }
    
    public ValidationParams(final byte[] seed, final int counter) {
        super();
        // Seed is required. Counter comes in as an int here, so larger values can only arrive
        // through the sequence constructor.
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }
        this.seed = new a1_2(seed);
        this.counter = new o_2(counter);
    }
    
    @Override
    public final x_2 d() {
        final g_2 asn1EncodableVector = new g_2(2);
        asn1EncodableVector.a(this.seed);
        asn1EncodableVector.a(this.counter);
        return new l1_2(asn1EncodableVector);
    }
}
