/*
 * Applies one fixed round of Boolean mixing to word fields held in a shared f object, rewriting
 * them in place. The constructor captures the state object, and each call to a runs a
 * straight-line sequence of AND, OR, XOR and NOT steps over the current field values. There are no
 * loops, branches, shifts or arithmetic, so every bit position of the words evolves independently
 * of the others. Many fields serve as temporary cells: their old value is read and then
 * overwritten, while others take a computed term by XOR. The order of the steps therefore defines
 * the result, and calling a again applies the round to whatever state the previous call left.
 */
package com.google.android.gms.e;

/* loaded from: classes.dex */
final class s implements h {
    /**
     * Mutable state that every step of a reads and writes. Only the reference is held, so changes
     * persist in that object after a returns and are visible to any other code holding the same f.
     */
    final f a;

    /**
     * Stores the reference as given, without copying and without a null check, so a null argument
     * surfaces only as a NullPointerException on the first field access inside a.
     */
    s(f state) {
        this.a = state;
    }

    // Bitsliced mixing step over the shared state words; the byte arrays are not used here.
    @Override // com.google.android.gms.e.h
    public void a(byte[] input, byte[] output) {
        // The first three steps build a term from aD, aF, ci and the incoming bK, and only then
        // fold it into F. bK and aD are reassigned a few lines later, so this block must stay
        // ahead of those writes or F would absorb different values. x ^ (-1) is bitwise NOT
        // because -1 has every bit set: 0b0101 ^ -1 ends in ...1010.
        this.a.aF = this.a.aD ^ this.a.aF;
        // Keeps only the bits set in ci and clear in aF. For example, ci = 0b1010 and aF = 0b0110
        // give 0b1000.
        this.a.aF = this.a.ci & (this.a.aF ^ (-1));
        this.a.aF ^= this.a.bK;
        this.a.F ^= this.a.aF;
        // From here F holds its updated value, and the following lines derive many terms from it
        // together with al, N and p. aF and bK now switch to temporary use, since their earlier
        // contents have already been consumed.
        this.a.aF = this.a.p | this.a.F;
        this.a.bK = this.a.al | this.a.F;
        this.a.aD = this.a.F & this.a.al;
        this.a.s = this.a.N & this.a.aD;
        this.a.bZ = this.a.al ^ this.a.F;
        this.a.bX = this.a.N & (this.a.bZ ^ (-1));
        this.a.bX ^= this.a.bK;
        // With the next line this forms (N & bZ) ^ bZ, which equals bZ & ~N. Where both bits are 1
        // the XOR cancels to 0, and where bZ is 1 and N is 0 it yields 1. Since ce below is N &
        // ~bZ, W ^ ce equals bZ ^ N, the value aR receives.
        this.a.W = this.a.N & this.a.bZ;
        this.a.W ^= this.a.bZ;
        this.a.ce = this.a.N & (this.a.bZ ^ (-1));
        this.a.aR = this.a.bZ ^ this.a.N;
        this.a.ag = this.a.N & (this.a.F ^ (-1));
        // N & F is computed twice, once into cw and once into bK, because each copy is XORed with
        // a different partner. cw takes al | F, which bK still holds, and bK takes F & al from aD.
        // Swapping the two XOR steps would make cw read the new bK instead of al | F.
        this.a.cw = this.a.N & this.a.F;
        this.a.cw ^= this.a.bK;
        this.a.bK = this.a.N & this.a.F;
        this.a.bK ^= this.a.aD;
        this.a.aD = this.a.F & this.a.p;
        // cx = al & ~F seeds several terms. cz = cx | F reduces to al | F, and cy masks N with the
        // complement of cx.
        this.a.cx = this.a.al & (this.a.F ^ (-1));
        this.a.cy = this.a.N & (this.a.cx ^ (-1));
        this.a.cz = this.a.cx | this.a.F;
        this.a.cA = this.a.N & this.a.cz;
        this.a.cA ^= this.a.cx;
        this.a.bR ^= this.a.cz;
        this.a.cz = this.a.N & this.a.cz;
        this.a.cz ^= this.a.bZ;
        // cx is rewritten from its own earlier value as N & ~cx, which is exactly the value cy
        // received above. The two fields agree at this point and diverge only once cy absorbs cD.
        this.a.cx = this.a.N & (this.a.cx ^ (-1));
        this.a.bZ = this.a.N & this.a.F;
        this.a.bZ ^= this.a.al;
        this.a.cB = this.a.N & (this.a.F ^ (-1));
        // cC = F & ~al, so the next line's F & ~cC simplifies to F & al. A bit survives only where
        // F is 1 and cC is 0, and when F is 1 that requires al to be 1.
        this.a.cC = this.a.F & (this.a.al ^ (-1));
        this.a.cD = this.a.F & (this.a.cC ^ (-1));
        this.a.cy ^= this.a.cD;
        this.a.aH ^= this.a.cD;
        this.a.cD = this.a.N & (this.a.cC ^ (-1));
        this.a.cD ^= this.a.cC;
        this.a.cB ^= this.a.cC;
        this.a.cE = this.a.N & (this.a.cC ^ (-1));
        this.a.cE ^= this.a.F;
        this.a.cF = this.a.cC ^ this.a.N;
        // bP is folded with y as y stands on entry. y is XOR-updated much later in this method, so
        // every read of y before that update sees the previous round's value and every read after
        // it sees the new one.
        this.a.bP ^= this.a.y;
        this.a.cG = this.a.bP & this.a.bT;
        this.a.cG ^= this.a.ak;
        this.a.cG = this.a.O & (this.a.cG ^ (-1));
        this.a.cG ^= this.a.co;
        // A term built from bP, bT, ak, O and co is XORed into bd and passed straight on into L. O
        // is read here before its own update near the end of the method.
        this.a.bd ^= this.a.cG;
        this.a.L ^= this.a.bd;
        this.a.bq ^= this.a.bP;
        this.a.bq = this.a.O & (this.a.bq ^ (-1));
        this.a.bq ^= this.a.az;
        this.a.bq = this.a.bq & (this.a.G ^ (-1));
        this.a.z ^= this.a.bP;
        this.a.aZ ^= this.a.z;
        this.a.bq ^= this.a.aZ;
        this.a.aL ^= this.a.bq;
        // a is cleared wherever bz is set, using bz's entry value. The result flows through cn and
        // bf into Q, and later into t and at.
        this.a.a = this.a.a & (this.a.bz ^ (-1));
        this.a.cn ^= this.a.a;
        this.a.bf ^= this.a.cn;
        this.a.bf = this.a.ax & (this.a.bf ^ (-1));
        this.a.bf ^= this.a.q;
        // Q receives its first XOR update here. The following run combines the new Q with partner
        // fields, masks the results by A, and gathers them into h, V, cf and v. Q is XOR-updated a
        // second time further on, so lines after that point see a different Q.
        this.a.Q ^= this.a.bf;
        this.a.bf = this.a.bW ^ this.a.Q;
        this.a.aC = this.a.Q & (this.a.aC ^ (-1));
        this.a.bL = this.a.Q & this.a.bL;
        this.a.bL ^= this.a.bV;
        this.a.bL = this.a.A & (this.a.bL ^ (-1));
        this.a.bV = this.a.Q & (this.a.I ^ (-1));
        this.a.bV ^= this.a.n;
        this.a.bV = this.a.A & this.a.bV;
        this.a.n = this.a.Q & this.a.Y;
        this.a.n ^= this.a.ah;
        this.a.bO = this.a.Q & this.a.bO;
        this.a.bO = this.a.A & this.a.bO;
        this.a.bO ^= this.a.aC;
        // bu is read here, and in the masks below, with its entry value. Its XOR update comes only
        // after the ad-driven block, so moving these lines past that point would change every term
        // that ORs with or masks by bu.
        this.a.bO = this.a.bu | this.a.bO;
        this.a.aA = this.a.Q & this.a.aA;
        this.a.aA ^= this.a.bI;
        this.a.B = this.a.Q & this.a.B;
        this.a.B = this.a.A & (this.a.B ^ (-1));
        this.a.cj = this.a.Q & (this.a.cj ^ (-1));
        this.a.cj ^= this.a.bW;
        this.a.cj = this.a.A & (this.a.cj ^ (-1));
        this.a.cj ^= this.a.aA;
        this.a.cj = this.a.bu | this.a.cj;
        this.a.aa = this.a.Q & (this.a.aa ^ (-1));
        this.a.aa ^= this.a.bH;
        this.a.bL ^= this.a.aa;
        this.a.cj ^= this.a.bL;
        // h is updated from the term accumulated in cj. The lines that follow immediately rebuild
        // aD, cj, bL, aa, bH and aA from the new h and L, overwriting their old contents, which
        // have already been consumed.
        this.a.h ^= this.a.cj;
        this.a.aD = this.a.h & (this.a.aD ^ (-1));
        this.a.cj = this.a.h & (this.a.L ^ (-1));
        this.a.bL = this.a.L | this.a.h;
        this.a.aa = this.a.bL & (this.a.L ^ (-1));
        this.a.bH = this.a.h & this.a.L;
        this.a.aA = this.a.L & (this.a.h ^ (-1));
        this.a.aB = this.a.Q & this.a.aB;
        this.a.aB ^= this.a.bc;
        this.a.bV ^= this.a.aB;
        this.a.bV = this.a.bu | this.a.bV;
        this.a.bg = this.a.Q & (this.a.bg ^ (-1));
        this.a.bg ^= this.a.bm;
        this.a.bg = this.a.A & this.a.bg;
        this.a.bg ^= this.a.n;
        this.a.bV ^= this.a.bg;
        this.a.V ^= this.a.bV;
        // aH, seeded from cD near the top, is now masked by the complement of the freshly updated
        // V. It is XORed with cx later and reaches aI through bK.
        this.a.aH = this.a.V & (this.a.aH ^ (-1));
        this.a.ck = this.a.Q & this.a.ck;
        this.a.ck ^= this.a.J;
        this.a.ck = this.a.A & this.a.ck;
        this.a.ck ^= this.a.bf;
        this.a.bM = this.a.Q & (this.a.bM ^ (-1));
        this.a.bM ^= this.a.bo;
        this.a.av = this.a.Q & (this.a.av ^ (-1));
        this.a.av ^= this.a.ar;
        this.a.av = this.a.A & (this.a.av ^ (-1));
        this.a.av ^= this.a.bM;
        this.a.av = this.a.av & (this.a.bu ^ (-1));
        this.a.av ^= this.a.ck;
        this.a.cf ^= this.a.av;
        // av is reset to cf | bE right after its previous value was folded into cf, so cf must be
        // updated first. The new av is consumed much later, when it absorbs bR.
        this.a.av = this.a.cf | this.a.bE;
        this.a.d = this.a.d & (this.a.Q ^ (-1));
        this.a.d ^= this.a.bI;
        this.a.B ^= this.a.d;
        this.a.bO ^= this.a.B;
        this.a.v ^= this.a.bO;
        // t is masked by ~a, using the a computed above, and then by ~bn. bn still holds its entry
        // value here, because its XOR update comes only after the S-driven block.
        this.a.t = this.a.t & (this.a.a ^ (-1));
        this.a.t = this.a.bn & (this.a.t ^ (-1));
        this.a.t ^= this.a.bB;
        this.a.by ^= this.a.t;
        // M is updated from by. The long stretch that follows expands M against ao, R, ci, E, bw
        // and others into many intermediate terms. bi, Z, j, ad, bz, br, aj and D each receive
        // their XOR update from combinations of these before M is written again.
        this.a.M ^= this.a.by;
        this.a.by = this.a.M & (this.a.ao ^ (-1));
        this.a.by ^= this.a.R;
        this.a.t = this.a.by & (this.a.ac ^ (-1));
        this.a.by = this.a.ac | this.a.by;
        this.a.bB = this.a.cb ^ this.a.M;
        this.a.bO = this.a.bB & (this.a.ac ^ (-1));
        this.a.bh ^= this.a.bB;
        this.a.B = this.a.bv ^ this.a.M;
        this.a.B = this.a.B & (this.a.ac ^ (-1));
        this.a.d = this.a.M & this.a.ci;
        this.a.d ^= this.a.R;
        // aK = aK | M keeps the old aK bits, adds M's, and then XORs in r. aK is later reassigned
        // outright to M & ci, so this first value must reach bU before that point.
        this.a.aK = this.a.aK | this.a.M;
        this.a.aK ^= this.a.r;
        this.a.bN = this.a.M | this.a.bN;
        this.a.bN ^= this.a.ba;
        this.a.bN = this.a.bC | this.a.bN;
        this.a.ba = this.a.af ^ this.a.M;
        this.a.aW ^= this.a.ba;
        this.a.ba = this.a.M & (this.a.ci ^ (-1));
        this.a.ba ^= this.a.cb;
        this.a.aM = this.a.aM | this.a.M;
        this.a.aM ^= this.a.aS;
        this.a.r = this.a.aq | this.a.M;
        this.a.r = this.a.bC | this.a.r;
        this.a.bI = this.a.M & this.a.R;
        this.a.ck = this.a.bI & (this.a.ac ^ (-1));
        // (M & E) ^ E equals E & ~M, by the same cancellation as with N and bZ above. The value
        // goes into bO, and M & E is rebuilt separately further down because bM is overwritten in
        // between.
        this.a.bM = this.a.M & this.a.E;
        this.a.bM ^= this.a.E;
        this.a.bO ^= this.a.bM;
        this.a.bM = this.a.M & (this.a.aN ^ (-1));
        this.a.bM ^= this.a.R;
        this.a.t ^= this.a.bM;
        this.a.t = this.a.ay | this.a.t;
        this.a.bQ = this.a.M & this.a.bQ;
        this.a.bQ ^= this.a.bw;
        this.a.bM = this.a.bD & (this.a.M ^ (-1));
        this.a.bM ^= this.a.aO;
        this.a.bM = this.a.bM & (this.a.bC ^ (-1));
        this.a.bM ^= this.a.bj;
        this.a.bM = this.a.ae & (this.a.bM ^ (-1));
        this.a.bM ^= this.a.aW;
        this.a.bi ^= this.a.bM;
        this.a.bM = this.a.M & this.a.E;
        this.a.bM = this.a.bM & (this.a.ac ^ (-1));
        this.a.aW = this.a.M & (this.a.E ^ (-1));
        this.a.aW ^= this.a.R;
        this.a.aW = this.a.aW & (this.a.ac ^ (-1));
        this.a.aW ^= this.a.ba;
        this.a.aW = this.a.aW & (this.a.ay ^ (-1));
        this.a.aW ^= this.a.d;
        // This chain ends with an OR against U rather than a mask, so any bit set in U forces the
        // same bit in aW. aW then waits until t is complete, and both are folded into j.
        this.a.aW = this.a.U | this.a.aW;
        this.a.d = this.a.M & this.a.bw;
        this.a.r ^= this.a.d;
        this.a.r = this.a.ae & this.a.r;
        this.a.d = this.a.M & (this.a.ci ^ (-1));
        this.a.d ^= this.a.bJ;
        this.a.ba = this.a.ac | this.a.d;
        this.a.bM ^= this.a.d;
        this.a.bU = this.a.bU | this.a.M;
        this.a.bU ^= this.a.aJ;
        this.a.bU = this.a.bU & (this.a.bC ^ (-1));
        this.a.bU ^= this.a.aK;
        this.a.aK = this.a.M & this.a.ci;
        this.a.aK ^= this.a.bJ;
        this.a.B ^= this.a.aK;
        this.a.B = this.a.ay | this.a.B;
        this.a.B ^= this.a.bO;
        this.a.B = this.a.B | this.a.U;
        this.a.bO = this.a.M & this.a.cb;
        this.a.bO ^= this.a.bJ;
        this.a.an = this.a.M & this.a.an;
        this.a.an ^= this.a.as;
        this.a.bN ^= this.a.an;
        this.a.an = this.a.M & (this.a.bJ ^ (-1));
        this.a.an ^= this.a.cb;
        this.a.bS ^= this.a.an;
        this.a.ck ^= this.a.an;
        this.a.ck = this.a.ck & (this.a.ay ^ (-1));
        this.a.af = this.a.af | this.a.M;
        this.a.af ^= this.a.as;
        this.a.af = this.a.bC | this.a.af;
        this.a.af ^= this.a.aM;
        this.a.af = this.a.ae & this.a.af;
        this.a.af ^= this.a.bN;
        this.a.Z ^= this.a.af;
        this.a.af = this.a.M & this.a.E;
        this.a.af ^= this.a.aN;
        this.a.aN = this.a.ac & (this.a.af ^ (-1));
        this.a.aN ^= this.a.an;
        this.a.aN = this.a.aN & (this.a.ay ^ (-1));
        this.a.aN ^= this.a.bM;
        this.a.aN = this.a.U | this.a.aN;
        this.a.af = this.a.ac | this.a.af;
        this.a.af ^= this.a.bI;
        this.a.af = this.a.ay | this.a.af;
        this.a.af ^= this.a.bS;
        this.a.af = this.a.af & (this.a.U ^ (-1));
        this.a.bS = this.a.M & (this.a.ao ^ (-1));
        this.a.bS = this.a.ac | this.a.bS;
        this.a.bS ^= this.a.bO;
        this.a.t ^= this.a.bS;
        this.a.aW ^= this.a.t;
        this.a.j ^= this.a.aW;
        // With j updated, aW, t, bS, bO, bI and bM are rebuilt from j, bE and al. bS and bI
        // receive the same value, bE & ~j, as separate copies because each is later combined with
        // different terms.
        this.a.aW = this.a.j ^ this.a.bE;
        this.a.t = this.a.aW & (this.a.al ^ (-1));
        this.a.bS = this.a.bE & (this.a.j ^ (-1));
        this.a.bO = this.a.bS & this.a.al;
        this.a.bI = this.a.bE & (this.a.j ^ (-1));
        this.a.bM = this.a.bE & this.a.j;
        this.a.bM ^= this.a.j;
        this.a.t ^= this.a.bM;
        this.a.t = this.a.aL & (this.a.t ^ (-1));
        this.a.bD = this.a.M & (this.a.bD ^ (-1));
        this.a.bD ^= this.a.bw;
        this.a.bD = this.a.bC | this.a.bD;
        this.a.bD ^= this.a.bQ;
        this.a.bD = this.a.ae & (this.a.bD ^ (-1));
        this.a.bD ^= this.a.bU;
        this.a.ad ^= this.a.bD;
        // After ad is updated, the terms prepared from F, al and N at the top (bK, cx, ag, cy, cF,
        // cC, cB, cE, cw, s) are masked with or ORed against ad, and then against V or aL. None of
        // these fields is written in between, so they still hold the top-of-method values.
        this.a.bK = this.a.bK & this.a.ad;
        this.a.bK ^= this.a.bX;
        this.a.bK = this.a.V & (this.a.bK ^ (-1));
        this.a.cx = this.a.ad | this.a.cx;
        this.a.cx ^= this.a.bX;
        this.a.aH ^= this.a.cx;
        this.a.ag = this.a.ag & (this.a.ad ^ (-1));
        this.a.ag ^= this.a.bR;
        this.a.ag = this.a.V & this.a.ag;
        this.a.cx = this.a.cy & this.a.ad;
        this.a.cx ^= this.a.ce;
        this.a.bK ^= this.a.cx;
        this.a.bK = this.a.aL & (this.a.bK ^ (-1));
        this.a.bK ^= this.a.aH;
        // aI receives the combined bK, cx and aH chain. After this, aI is read only as a mask on
        // the terms derived from the updated y.
        this.a.aI ^= this.a.bK;
        this.a.bK = this.a.ad & this.a.bR;
        this.a.bK ^= this.a.al;
        this.a.cF = this.a.ad & (this.a.cF ^ (-1));
        this.a.cF ^= this.a.i;
        this.a.cF = this.a.V & (this.a.cF ^ (-1));
        this.a.cC = this.a.cC & this.a.ad;
        this.a.cC ^= this.a.cA;
        this.a.cC = this.a.V & (this.a.cC ^ (-1));
        this.a.cC ^= this.a.bK;
        this.a.bK = this.a.cB & this.a.ad;
        this.a.bK ^= this.a.cD;
        this.a.bK = this.a.V & this.a.bK;
        this.a.cD = this.a.ad | this.a.al;
        this.a.cD ^= this.a.aR;
        this.a.cA = this.a.ad & (this.a.aR ^ (-1));
        this.a.cA ^= this.a.bZ;
        this.a.cA = this.a.V & this.a.cA;
        this.a.cA ^= this.a.cD;
        this.a.cE = this.a.cE & (this.a.ad ^ (-1));
        this.a.cE ^= this.a.bR;
        this.a.cy = this.a.ad & (this.a.cy ^ (-1));
        this.a.cy ^= this.a.al;
        this.a.cF ^= this.a.cy;
        this.a.cF = this.a.aL & (this.a.cF ^ (-1));
        this.a.cF ^= this.a.cA;
        // cF ends with an XOR of ae, which at this point still has its entry value. cF then stays
        // unchanged until w is ready and the two are combined.
        this.a.cF ^= this.a.ae;
        this.a.cw = this.a.ad & (this.a.cw ^ (-1));
        this.a.cw ^= this.a.aR;
        this.a.ag ^= this.a.cw;
        this.a.s = this.a.s & this.a.ad;
        this.a.s ^= this.a.W;
        this.a.bK ^= this.a.s;
        this.a.bK = this.a.aL & (this.a.bK ^ (-1));
        this.a.bK ^= this.a.cC;
        this.a.k ^= this.a.bK;
        this.a.cB = this.a.cB & this.a.ad;
        this.a.cB ^= this.a.cz;
        this.a.cB = this.a.V & (this.a.cB ^ (-1));
        this.a.cB ^= this.a.cE;
        this.a.cB = this.a.aL & this.a.cB;
        this.a.cB ^= this.a.ag;
        // This is bu's only XOR update in the method. Later uses of bu as an OR operand or
        // complement mask in the A-driven block see this new value.
        this.a.bu ^= this.a.cB;
        this.a.aS = this.a.M & (this.a.aS ^ (-1));
        this.a.aS ^= this.a.aq;
        this.a.aS = this.a.aS & (this.a.bC ^ (-1));
        this.a.aq = this.a.M & (this.a.E ^ (-1));
        this.a.aq ^= this.a.bJ;
        this.a.aq = this.a.aq & this.a.ac;
        this.a.aq ^= this.a.bB;
        this.a.bB = this.a.M & (this.a.ci ^ (-1));
        this.a.bB ^= this.a.bv;
        this.a.ba ^= this.a.bB;
        this.a.ck ^= this.a.ba;
        this.a.af ^= this.a.ck;
        // bz receives the af chain, which gathered ck and ba. This is its only update here, so the
        // bn-driven masks below see the new bz.
        this.a.bz ^= this.a.af;
        this.a.bv = this.a.M & this.a.bv;
        this.a.bv ^= this.a.E;
        this.a.bv = this.a.ac | this.a.bv;
        this.a.bv ^= this.a.d;
        this.a.bv = this.a.bv & (this.a.ay ^ (-1));
        this.a.bv ^= this.a.aq;
        this.a.aN ^= this.a.bv;
        // br is updated and immediately feeds new values of aN and bv. The previous aN and bv were
        // folded into br just before.
        this.a.br ^= this.a.aN;
        this.a.aN = this.a.br | this.a.H;
        this.a.bv = this.a.bY & (this.a.br ^ (-1));
        this.a.ao = this.a.M & (this.a.ao ^ (-1));
        this.a.ao ^= this.a.bx;
        this.a.by ^= this.a.ao;
        this.a.by = this.a.ay | this.a.by;
        this.a.by ^= this.a.bh;
        this.a.B ^= this.a.by;
        // aj is updated from B, and the following block expands aj against h, L, F and p into
        // pairwise terms. Several of these (B, by, bh, ao, d, af, ck, ba) are combined with D once
        // D is updated a few lines on.
        this.a.aj ^= this.a.B;
        this.a.B = this.a.aj & (this.a.h ^ (-1));
        this.a.by = this.a.aj & this.a.h;
        this.a.by ^= this.a.L;
        this.a.bh = this.a.aj & this.a.bH;
        this.a.ao = this.a.aj & this.a.h;
        this.a.ao ^= this.a.bL;
        this.a.bx = this.a.F & (this.a.aj ^ (-1));
        this.a.aq = this.a.aj & (this.a.p ^ (-1));
        this.a.d = this.a.aj & this.a.aA;
        this.a.d ^= this.a.bH;
        this.a.af = this.a.aj & (this.a.h ^ (-1));
        this.a.af ^= this.a.bH;
        this.a.ck = this.a.aj & (this.a.L ^ (-1));
        this.a.ck ^= this.a.bL;
        this.a.ba = this.a.aa ^ this.a.aj;
        this.a.bB = this.a.aj | this.a.F;
        this.a.bJ = this.a.bB & (this.a.F ^ (-1));
        this.a.cB = this.a.p | this.a.bB;
        this.a.ag = this.a.bB & (this.a.p ^ (-1));
        this.a.cE = this.a.aj & this.a.F;
        this.a.cz = this.a.F & (this.a.cE ^ (-1));
        this.a.bK = this.a.cz & (this.a.p ^ (-1));
        this.a.cC = this.a.p | this.a.cz;
        this.a.s = this.a.bL ^ this.a.aj;
        this.a.W = this.a.aj & this.a.h;
        this.a.cw = this.a.aj ^ this.a.F;
        this.a.aR = this.a.aj & (this.a.bH ^ (-1));
        this.a.aR ^= this.a.h;
        this.a.aa = this.a.aj & (this.a.aa ^ (-1));
        this.a.aa ^= this.a.L;
        this.a.cA = this.a.aj & this.a.aA;
        this.a.cA ^= this.a.h;
        this.a.cy = this.a.aj & (this.a.F ^ (-1));
        this.a.cy = this.a.cy & (this.a.p ^ (-1));
        this.a.bR = this.a.aj & this.a.cj;
        this.a.bR ^= this.a.bH;
        this.a.cD = this.a.aj & this.a.h;
        this.a.cD ^= this.a.bH;
        this.a.bH = this.a.M & (this.a.E ^ (-1));
        this.a.bH ^= this.a.bj;
        this.a.aS ^= this.a.bH;
        this.a.r ^= this.a.aS;
        // D's update comes from r, which gathered aS and bH. Afterwards the pending aj terms are
        // masked by ~D or ORed with D, then masked by ~ab and ~T, and the results go into c, cd, e
        // and w.
        this.a.D ^= this.a.r;
        this.a.r = this.a.D & (this.a.h ^ (-1));
        this.a.r ^= this.a.by;
        this.a.cA = this.a.cA & (this.a.D ^ (-1));
        this.a.cA ^= this.a.s;
        this.a.s = this.a.bh & (this.a.D ^ (-1));
        this.a.s ^= this.a.L;
        this.a.s = this.a.s & (this.a.ab ^ (-1));
        this.a.bR = this.a.bR & (this.a.D ^ (-1));
        this.a.bR ^= this.a.W;
        this.a.bL = this.a.bL | this.a.D;
        this.a.bL ^= this.a.ao;
        this.a.bL = this.a.bL & (this.a.ab ^ (-1));
        this.a.ao = this.a.cD & (this.a.D ^ (-1));
        this.a.ao ^= this.a.aA;
        this.a.ao = this.a.ao & (this.a.ab ^ (-1));
        this.a.aA = this.a.cj & (this.a.D ^ (-1));
        this.a.aA ^= this.a.cD;
        this.a.aA = this.a.aA & (this.a.ab ^ (-1));
        this.a.aA ^= this.a.bR;
        this.a.aA = this.a.T & (this.a.aA ^ (-1));
        this.a.bR = this.a.D & (this.a.h ^ (-1));
        this.a.bR ^= this.a.cj;
        this.a.cj = this.a.d & (this.a.D ^ (-1));
        this.a.cj ^= this.a.aa;
        this.a.ao ^= this.a.cj;
        this.a.ao = this.a.T & (this.a.ao ^ (-1));
        this.a.cj = this.a.v & (this.a.D ^ (-1));
        this.a.aa = this.a.D | this.a.ba;
        this.a.aa = this.a.aa & (this.a.ab ^ (-1));
        this.a.ck = this.a.ck | this.a.D;
        this.a.ck ^= this.a.af;
        this.a.ck = this.a.ab | this.a.ck;
        this.a.ck ^= this.a.r;
        this.a.aA ^= this.a.ck;
        this.a.c ^= this.a.aA;
        this.a.aA = this.a.D & this.a.B;
        this.a.aA = this.a.aA & (this.a.ab ^ (-1));
        this.a.aA ^= this.a.bR;
        this.a.aA = this.a.T & (this.a.aA ^ (-1));
        this.a.bR = this.a.aR & (this.a.D ^ (-1));
        this.a.bR ^= this.a.by;
        this.a.aa ^= this.a.bR;
        this.a.ao ^= this.a.aa;
        this.a.cd ^= this.a.ao;
        this.a.bh = this.a.D & (this.a.bh ^ (-1));
        this.a.bh ^= this.a.aR;
        this.a.s ^= this.a.bh;
        this.a.ba = this.a.D & (this.a.ba ^ (-1));
        this.a.ba ^= this.a.by;
        this.a.bL ^= this.a.ba;
        this.a.bL = this.a.T & (this.a.bL ^ (-1));
        this.a.bL ^= this.a.s;
        this.a.e ^= this.a.bL;
        this.a.B = this.a.D & this.a.B;
        this.a.B ^= this.a.d;
        this.a.B = this.a.ab | this.a.B;
        this.a.B ^= this.a.cA;
        this.a.aA ^= this.a.B;
        this.a.w ^= this.a.aA;
        // aA, B, cA, d, bL, s and ba list the Boolean combinations of cF and w. For example, d =
        // (cF & ~w) | w reduces to cF | w. Also, s = w & ~(w & ~cF) equals w & cF, the same value
        // as ba. These are held until o is updated.
        this.a.aA = this.a.cF | this.a.w;
        this.a.B = this.a.cF ^ this.a.w;
        this.a.cA = this.a.cF & (this.a.w ^ (-1));
        this.a.d = this.a.cA | this.a.w;
        this.a.bL = this.a.w & (this.a.cF ^ (-1));
        this.a.s = this.a.w & (this.a.bL ^ (-1));
        this.a.ba = this.a.w & this.a.cF;
        // at and bk feed aY, which is folded into S. S is then read as S & ~bC, bC | S, S ^ bC and
        // S & bC to produce the aY, aQ, bh and at terms that are eventually gathered into x.
        this.a.at ^= this.a.a;
        this.a.bk ^= this.a.at;
        this.a.bk = this.a.bn & (this.a.bk ^ (-1));
        this.a.bk ^= this.a.aQ;
        this.a.aY ^= this.a.bk;
        this.a.S ^= this.a.aY;
        this.a.aY = this.a.S & (this.a.bC ^ (-1));
        // bk and aY both become S & ~bC & ~bs here. They diverge afterwards, with aY first XORed
        // with aQ.
        this.a.bk = this.a.aY & (this.a.bs ^ (-1));
        this.a.aY = this.a.aY & (this.a.bs ^ (-1));
        this.a.aQ = this.a.bC | this.a.S;
        this.a.at = this.a.bs | this.a.aQ;
        this.a.at ^= this.a.aQ;
        this.a.aE ^= this.a.at;
        // aE, aV, aX, au, aR and ch are ORed with K while K still holds its entry value. K is
        // XOR-updated only later, after the bn, cf, P and bi chains.
        this.a.aE = this.a.K | this.a.aE;
        this.a.at = this.a.aQ & (this.a.bC ^ (-1));
        this.a.at = this.a.bs | this.a.at;
        this.a.aY ^= this.a.aQ;
        this.a.aY = this.a.ae & (this.a.aY ^ (-1));
        this.a.aY ^= this.a.bC;
        this.a.cg ^= this.a.aY;
        this.a.cg = this.a.be | this.a.cg;
        this.a.aY = this.a.bC & (this.a.S ^ (-1));
        this.a.aV ^= this.a.aY;
        this.a.aV = this.a.ae & this.a.aV;
        this.a.aE ^= this.a.aV;
        this.a.aE = this.a.aE & (this.a.be ^ (-1));
        this.a.aV = this.a.aY & (this.a.bs ^ (-1));
        this.a.aV = this.a.aV & (this.a.ae ^ (-1));
        this.a.aV = this.a.K | this.a.aV;
        this.a.aY = this.a.aY & (this.a.bs ^ (-1));
        this.a.aY ^= this.a.aQ;
        this.a.aX ^= this.a.aY;
        this.a.aX = this.a.K | this.a.aX;
        this.a.aY = this.a.S ^ this.a.bC;
        this.a.a = this.a.bs | this.a.aY;
        this.a.a ^= this.a.aQ;
        this.a.by = this.a.ae & (this.a.a ^ (-1));
        this.a.bk ^= this.a.aY;
        this.a.bk = this.a.ae | this.a.bk;
        this.a.bh = this.a.S & this.a.bC;
        this.a.au ^= this.a.bh;
        this.a.au = this.a.K | this.a.au;
        this.a.aR = this.a.bh & (this.a.bs ^ (-1));
        this.a.aR ^= this.a.aQ;
        this.a.aR = this.a.K | this.a.aR;
        this.a.ao = this.a.bs | this.a.bh;
        this.a.ao ^= this.a.bh;
        this.a.ch ^= this.a.ao;
        this.a.ch = this.a.K | this.a.ch;
        this.a.ao = this.a.bh & this.a.ae;
        this.a.aa = this.a.bs | this.a.bh;
        this.a.aa ^= this.a.aY;
        this.a.ao ^= this.a.aa;
        this.a.aV ^= this.a.ao;
        this.a.ao = this.a.bC & (this.a.bh ^ (-1));
        this.a.aa = this.a.bs | this.a.ao;
        this.a.aa = this.a.ae & (this.a.aa ^ (-1));
        this.a.bR = this.a.bs | this.a.ao;
        this.a.bR ^= this.a.aQ;
        this.a.aa ^= this.a.bR;
        this.a.aR ^= this.a.aa;
        this.a.aR = this.a.aR & (this.a.be ^ (-1));
        this.a.at ^= this.a.ao;
        this.a.ca ^= this.a.at;
        this.a.au ^= this.a.ca;
        this.a.cg ^= this.a.au;
        // x is updated from cg. Immediately afterwards, cg, au, ca, aq, ao, aa, cy, bK, cw, ag, cC
        // and aD are rebuilt from x, aj, F, p and h, then masked with N or h before being folded
        // into G, Y and ac.
        this.a.x ^= this.a.cg;
        this.a.cg = this.a.bJ ^ this.a.x;
        this.a.au = this.a.p | this.a.cg;
        this.a.ca = this.a.cg & this.a.p;
        this.a.ca ^= this.a.cg;
        this.a.ca = this.a.h & (this.a.ca ^ (-1));
        this.a.cg = this.a.x & (this.a.cE ^ (-1));
        this.a.cg ^= this.a.bB;
        this.a.aq ^= this.a.cg;
        this.a.aq = this.a.h & (this.a.aq ^ (-1));
        this.a.ao = this.a.x & this.a.cw;
        this.a.ao ^= this.a.bB;
        this.a.ao = this.a.p | this.a.ao;
        this.a.aa = this.a.x & (this.a.bB ^ (-1));
        this.a.aa ^= this.a.bx;
        this.a.au ^= this.a.aa;
        this.a.au = this.a.h & (this.a.au ^ (-1));
        this.a.aa = this.a.x & this.a.aj;
        this.a.ao ^= this.a.aa;
        this.a.au ^= this.a.ao;
        this.a.au = this.a.N & this.a.au;
        this.a.ao = this.a.x & (this.a.cE ^ (-1));
        this.a.ao ^= this.a.bx;
        this.a.cy ^= this.a.ao;
        this.a.aq ^= this.a.cy;
        this.a.aq = this.a.N & this.a.aq;
        this.a.cy = this.a.x & this.a.aj;
        this.a.cy ^= this.a.F;
        this.a.bK ^= this.a.cy;
        this.a.bK = this.a.h & this.a.bK;
        this.a.cy = this.a.x & (this.a.bB ^ (-1));
        this.a.cy ^= this.a.bJ;
        this.a.bK ^= this.a.cy;
        this.a.bK = this.a.N & (this.a.bK ^ (-1));
        this.a.cw = this.a.x & (this.a.cw ^ (-1));
        this.a.cw ^= this.a.cE;
        this.a.ag ^= this.a.cw;
        this.a.cw = this.a.x & this.a.bB;
        this.a.cw ^= this.a.cz;
        this.a.cC ^= this.a.cw;
        this.a.cC = this.a.h & this.a.cC;
        // aF still holds p | F, the value set just after F's update, since nothing writes it in
        // between. Here it absorbs cw and reaches bK through aD.
        this.a.aF ^= this.a.cw;
        this.a.aD ^= this.a.aF;
        this.a.bK ^= this.a.aD;
        this.a.bK ^= this.a.bs;
        this.a.aD = this.a.x & this.a.aj;
        this.a.aD ^= this.a.aj;
        this.a.aD = this.a.aD & this.a.p;
        this.a.aD = this.a.h & (this.a.aD ^ (-1));
        this.a.aD ^= this.a.ag;
        this.a.ag = this.a.x & (this.a.bB ^ (-1));
        this.a.ag ^= this.a.bB;
        this.a.cB ^= this.a.ag;
        this.a.cB = this.a.h & this.a.cB;
        this.a.cB = this.a.N & (this.a.cB ^ (-1));
        this.a.cB ^= this.a.aD;
        this.a.G ^= this.a.cB;
        // cB, aD and ag all receive G & ~cd as three separate copies. Each is later modified
        // differently: cB absorbs cq, aD is masked by y, and ag absorbs cv.
        this.a.cB = this.a.G & (this.a.cd ^ (-1));
        this.a.aD = this.a.G & (this.a.cd ^ (-1));
        this.a.ag = this.a.G & (this.a.cd ^ (-1));
        this.a.bB = this.a.cd | this.a.G;
        this.a.bB ^= this.a.G;
        this.a.aF = this.a.cd | this.a.G;
        this.a.cw = this.a.x & (this.a.aj ^ (-1));
        this.a.cw ^= this.a.bJ;
        this.a.bJ = this.a.cw ^ this.a.p;
        this.a.cC ^= this.a.bJ;
        this.a.aq ^= this.a.cC;
        this.a.Y ^= this.a.aq;
        // With Y updated, aq, cC, bJ, cz, cE, cy and ao are the two-input combinations of Y and e.
        // Because cz = e & ~Y, cE = e & ~cz reduces to e & Y, the same value as cC. These terms
        // feed the closing A-driven block.
        this.a.aq = this.a.e | this.a.Y;
        this.a.cC = this.a.Y & this.a.e;
        this.a.bJ = this.a.Y ^ this.a.e;
        this.a.cz = this.a.e & (this.a.Y ^ (-1));
        this.a.cE = this.a.e & (this.a.cz ^ (-1));
        this.a.cy = this.a.Y & (this.a.e ^ (-1));
        this.a.ao = this.a.e | this.a.cy;
        this.a.cw = this.a.p | this.a.cw;
        this.a.cw ^= this.a.cg;
        this.a.ca ^= this.a.cw;
        this.a.au ^= this.a.ca;
        this.a.ac ^= this.a.au;
        this.a.at = this.a.ae | this.a.at;
        this.a.at ^= this.a.a;
        this.a.at = this.a.at & (this.a.K ^ (-1));
        this.a.bh = this.a.ae | this.a.bh;
        this.a.ch ^= this.a.bh;
        this.a.ch = this.a.be | this.a.ch;
        this.a.ch ^= this.a.aV;
        // bn is updated from ch, built from the S-derived values. ch, cc, bA, af and cu are then
        // bn & ~bE, bE & ~bn, bE | bn, bE & bn and bE ^ bn. Each is further masked by ~l, combined
        // with cf and P, and in several cases masked by bi.
        this.a.bn ^= this.a.ch;
        this.a.ch = this.a.bn & (this.a.bE ^ (-1));
        this.a.aV = this.a.ch & (this.a.l ^ (-1));
        this.a.aV ^= this.a.bn;
        this.a.bh = this.a.cf | this.a.aV;
        this.a.bh ^= this.a.bn;
        this.a.bh = this.a.P | this.a.bh;
        this.a.ae = this.a.ch & (this.a.cf ^ (-1));
        this.a.a = this.a.ch & (this.a.cf ^ (-1));
        // cc is combined with the old b before b is overwritten with bz & cc on the next line.
        // Swapping the two steps would feed cc back into itself.
        this.a.cc = this.a.bn & (this.a.cc ^ (-1));
        this.a.cc ^= this.a.b;
        this.a.b = this.a.bz & this.a.cc;
        this.a.au = this.a.bn | this.a.ap;
        this.a.au = this.a.au & (this.a.bz ^ (-1));
        this.a.au ^= this.a.cc;
        this.a.cc = this.a.bE & (this.a.bn ^ (-1));
        this.a.ca = this.a.cc & (this.a.l ^ (-1));
        this.a.cw = this.a.ca & (this.a.cf ^ (-1));
        this.a.ca = this.a.cf | this.a.ca;
        this.a.bA = this.a.bn | this.a.bA;
        this.a.bA ^= this.a.am;
        this.a.b ^= this.a.bA;
        this.a.bA = this.a.bE | this.a.bn;
        this.a.cg = this.a.l | this.a.bA;
        this.a.bx = this.a.cf | this.a.bA;
        this.a.bx ^= this.a.bA;
        this.a.aa = this.a.bA & (this.a.l ^ (-1));
        this.a.aa ^= this.a.bE;
        this.a.a ^= this.a.aa;
        this.a.a = this.a.P | this.a.a;
        // aa, bR and r are each set to bA & ~l. aa already held this value once, and that copy was
        // consumed into a. The three copies now go to different combinations: aa with cu, bR with
        // aS, and r with cf.
        this.a.aa = this.a.bA & (this.a.l ^ (-1));
        this.a.bR = this.a.bA & (this.a.l ^ (-1));
        this.a.aQ = this.a.bA & (this.a.bn ^ (-1));
        this.a.ck = this.a.l | this.a.aQ;
        this.a.ck ^= this.a.ch;
        this.a.r = this.a.bA & (this.a.l ^ (-1));
        this.a.r = this.a.cf | this.a.r;
        this.a.cm = this.a.bn & this.a.cm;
        this.a.cm = this.a.bz & (this.a.cm ^ (-1));
        this.a.af = this.a.bE & this.a.bn;
        this.a.cD = this.a.af & (this.a.l ^ (-1));
        this.a.cD ^= this.a.bn;
        this.a.W = this.a.cf | this.a.cD;
        this.a.cD = this.a.cD & this.a.cf;
        this.a.cD ^= this.a.bn;
        this.a.cD = this.a.P | this.a.cD;
        this.a.aS = this.a.bn & (this.a.af ^ (-1));
        this.a.bH = this.a.l | this.a.aS;
        this.a.bH ^= this.a.bA;
        this.a.ca ^= this.a.bH;
        this.a.bh ^= this.a.ca;
        this.a.bR ^= this.a.aS;
        this.a.av ^= this.a.bR;
        this.a.av = this.a.av & (this.a.P ^ (-1));
        this.a.av ^= this.a.bx;
        this.a.av = this.a.bi & (this.a.av ^ (-1));
        this.a.cw ^= this.a.af;
        this.a.bx = this.a.af & (this.a.l ^ (-1));
        this.a.bx ^= this.a.cc;
        this.a.cc = this.a.l | this.a.bn;
        this.a.cc ^= this.a.bA;
        this.a.cc = this.a.cf & (this.a.cc ^ (-1));
        this.a.cc ^= this.a.bn;
        this.a.cc = this.a.cc & (this.a.P ^ (-1));
        this.a.g = this.a.g & (this.a.bn ^ (-1));
        this.a.aw = this.a.bn & this.a.aw;
        this.a.aw ^= this.a.aU;
        this.a.aw = this.a.bz & this.a.aw;
        this.a.aw ^= this.a.cu;
        this.a.aw = this.a.cf | this.a.aw;
        this.a.aw ^= this.a.b;
        // Q's second XOR update. The following lines mask Q against cE and cy, and Q is used as a
        // mask again throughout the closing A-driven block.
        this.a.Q ^= this.a.aw;
        this.a.aw = this.a.Q & (this.a.cE ^ (-1));
        this.a.aw ^= this.a.Y;
        this.a.aw = this.a.bu | this.a.aw;
        this.a.b = this.a.Q & (this.a.cy ^ (-1));
        this.a.cu = this.a.bE ^ this.a.bn;
        this.a.aU = this.a.cu & (this.a.l ^ (-1));
        this.a.aU ^= this.a.af;
        this.a.W ^= this.a.aU;
        this.a.cD ^= this.a.W;
        this.a.cg ^= this.a.cu;
        this.a.r ^= this.a.cg;
        this.a.a ^= this.a.r;
        this.a.av ^= this.a.a;
        // o is updated from av, and the cF and w family prepared earlier is now combined with o.
        // For example, av = (o & cF) ^ cF equals cF & ~o, and W = (o & ~cF) ^ cF equals cF | o.
        this.a.o ^= this.a.av;
        this.a.av = this.a.o & this.a.cF;
        this.a.av ^= this.a.cF;
        this.a.a = this.a.aA ^ this.a.o;
        this.a.r = this.a.o & this.a.cF;
        this.a.r ^= this.a.w;
        this.a.cg = this.a.o & this.a.bL;
        this.a.W = this.a.o & (this.a.cF ^ (-1));
        this.a.W ^= this.a.cF;
        this.a.aU = this.a.o & this.a.w;
        this.a.aU ^= this.a.bL;
        this.a.af = this.a.o & this.a.cA;
        this.a.af ^= this.a.d;
        this.a.d = this.a.o & this.a.d;
        this.a.d ^= this.a.ba;
        this.a.bA = this.a.o & (this.a.B ^ (-1));
        this.a.bA ^= this.a.bL;
        this.a.bR = this.a.o & (this.a.cF ^ (-1));
        this.a.bR ^= this.a.w;
        this.a.aS = this.a.o & (this.a.cF ^ (-1));
        this.a.aS ^= this.a.cA;
        this.a.ca = this.a.o & this.a.B;
        this.a.ca ^= this.a.B;
        this.a.bH = this.a.o & (this.a.aA ^ (-1));
        this.a.bH ^= this.a.ba;
        this.a.ba = this.a.o & this.a.cF;
        this.a.ba ^= this.a.cA;
        this.a.cA = this.a.cu & (this.a.l ^ (-1));
        this.a.cA ^= this.a.ch;
        this.a.ae ^= this.a.cA;
        this.a.ae = this.a.ae & (this.a.P ^ (-1));
        this.a.ae = this.a.bi & (this.a.ae ^ (-1));
        this.a.cA = this.a.cf | this.a.cu;
        this.a.cA ^= this.a.aV;
        this.a.cA = this.a.cA & (this.a.P ^ (-1));
        this.a.cA ^= this.a.cw;
        this.a.cA = this.a.bi & this.a.cA;
        this.a.cA ^= this.a.bh;
        // bb absorbs the chain formed from cu, aV, cw and bh, masked by ~P and by bi.
        this.a.bb ^= this.a.cA;
        this.a.aa ^= this.a.cu;
        this.a.aa = this.a.cf | this.a.aa;
        this.a.aa ^= this.a.ck;
        this.a.cc ^= this.a.aa;
        this.a.ae ^= this.a.cc;
        // K's update comes only after every term that ORs with K in the S block has been formed,
        // so those terms used K's entry value.
        this.a.K ^= this.a.ae;
        this.a.cq = this.a.cq & (this.a.bn ^ (-1));
        this.a.aP = this.a.bn & this.a.aP;
        this.a.aP = this.a.bz & this.a.aP;
        this.a.bp = this.a.bn & (this.a.bp ^ (-1));
        this.a.bp ^= this.a.cv;
        this.a.bp = this.a.bz & this.a.bp;
        this.a.bp ^= this.a.g;
        this.a.bp = this.a.cf | this.a.bp;
        this.a.cr = this.a.bn & this.a.cr;
        this.a.cr ^= this.a.aT;
        this.a.cr = this.a.bz & this.a.cr;
        this.a.cr ^= this.a.cq;
        this.a.cr = this.a.cf | this.a.cr;
        this.a.cr ^= this.a.au;
        // M's second XOR update, from cr built with bn, aT, bz, cq, cf and au. It follows every
        // other read of M in the method, so those reads all used the value from M's first update.
        this.a.M ^= this.a.cr;
        this.a.cr = this.a.cf | this.a.bn;
        this.a.cr ^= this.a.bx;
        this.a.cr = this.a.P | this.a.cr;
        this.a.cs = this.a.bn & (this.a.cs ^ (-1));
        this.a.cs ^= this.a.ai;
        this.a.ai = this.a.l | this.a.bn;
        this.a.ai = this.a.cf | this.a.ai;
        this.a.ai ^= this.a.aQ;
        this.a.cr ^= this.a.ai;
        this.a.cr = this.a.bi & (this.a.cr ^ (-1));
        this.a.cr ^= this.a.cD;
        // ay is updated from cr. The lines that follow derive the combinations of ay, G and cd and
        // hold them until y is updated, after which each is masked by y or ~y and then by aI.
        this.a.ay ^= this.a.cr;
        this.a.cr = this.a.G | this.a.ay;
        this.a.cD = this.a.cd | this.a.cr;
        this.a.cr = this.a.cd | this.a.cr;
        this.a.cr ^= this.a.ay;
        this.a.ai = this.a.ay ^ this.a.G;
        this.a.aQ = this.a.cd | this.a.ai;
        this.a.bx = this.a.ai & (this.a.cd ^ (-1));
        this.a.au = this.a.ai ^ this.a.cd;
        this.a.cq = this.a.G & (this.a.ay ^ (-1));
        this.a.aT = this.a.G & (this.a.cq ^ (-1));
        this.a.aT = this.a.cd | this.a.aT;
        this.a.aT ^= this.a.cq;
        this.a.cB ^= this.a.cq;
        this.a.bx ^= this.a.cq;
        this.a.g = this.a.ay & this.a.G;
        this.a.g ^= this.a.cd;
        this.a.cv = this.a.ay & (this.a.G ^ (-1));
        this.a.ae = this.a.G | this.a.cv;
        this.a.aQ ^= this.a.ae;
        this.a.ae = this.a.ae & (this.a.cd ^ (-1));
        this.a.ae ^= this.a.ay;
        this.a.cc = this.a.cd | this.a.cv;
        this.a.cc ^= this.a.ai;
        this.a.ai = this.a.cv & (this.a.cd ^ (-1));
        this.a.ag ^= this.a.cv;
        this.a.cp = this.a.bn & (this.a.cp ^ (-1));
        this.a.cp ^= this.a.bY;
        this.a.cp = this.a.bz & (this.a.cp ^ (-1));
        this.a.cp ^= this.a.cs;
        this.a.bp ^= this.a.cp;
        // y's update, from bp, which merged cp and cs. From here on, y selects among the ay, G and
        // cd terms, and the results are kept in aD, bB, aF, cq, cr, g and ag.
        this.a.y ^= this.a.bp;
        this.a.cr = this.a.cr & (this.a.y ^ (-1));
        this.a.cr ^= this.a.au;
        this.a.bp = this.a.bB & this.a.y;
        this.a.bp ^= this.a.aF;
        this.a.bp = this.a.aI & (this.a.bp ^ (-1));
        this.a.ae = this.a.y | this.a.ae;
        this.a.aD = this.a.y & (this.a.aD ^ (-1));
        this.a.aD ^= this.a.aQ;
        this.a.bB = this.a.bB & this.a.y;
        this.a.bB ^= this.a.cD;
        this.a.bp ^= this.a.bB;
        this.a.bB = this.a.cq & (this.a.y ^ (-1));
        this.a.bB ^= this.a.cq;
        this.a.bB = this.a.aI & (this.a.bB ^ (-1));
        this.a.bB ^= this.a.aD;
        this.a.cc = this.a.y & (this.a.cc ^ (-1));
        this.a.cc ^= this.a.au;
        this.a.aF = this.a.y & (this.a.aF ^ (-1));
        this.a.aF ^= this.a.bx;
        this.a.aF = this.a.aI & (this.a.aF ^ (-1));
        this.a.aF ^= this.a.ae;
        this.a.cq = this.a.y & (this.a.cq ^ (-1));
        this.a.cq ^= this.a.ay;
        this.a.cq = this.a.aI & (this.a.cq ^ (-1));
        this.a.cq ^= this.a.cr;
        this.a.aT ^= this.a.y;
        this.a.cr = this.a.y & (this.a.g ^ (-1));
        this.a.cr ^= this.a.ay;
        this.a.cr = this.a.cr & this.a.aI;
        this.a.cr ^= this.a.aT;
        this.a.g = this.a.y | this.a.g;
        this.a.g ^= this.a.au;
        this.a.g = this.a.aI & (this.a.g ^ (-1));
        this.a.au = this.a.G | this.a.y;
        this.a.ag = this.a.ag & this.a.y;
        this.a.ag ^= this.a.cB;
        this.a.ag = this.a.aI & (this.a.ag ^ (-1));
        this.a.ag ^= this.a.cc;
        this.a.cc = this.a.y & (this.a.G ^ (-1));
        this.a.ai = this.a.ai & this.a.y;
        this.a.ai ^= this.a.G;
        this.a.g ^= this.a.ai;
        this.a.ai = this.a.y & (this.a.G ^ (-1));
        this.a.ct = this.a.bn & this.a.ct;
        this.a.ct ^= this.a.bG;
        this.a.aP ^= this.a.ct;
        this.a.aP = this.a.aP & (this.a.cf ^ (-1));
        this.a.am = this.a.bn & (this.a.am ^ (-1));
        this.a.am ^= this.a.cl;
        this.a.cm ^= this.a.am;
        this.a.aP ^= this.a.cm;
        this.a.aP ^= this.a.S;
        this.a.bs = this.a.S & (this.a.bs ^ (-1));
        this.a.bs ^= this.a.aY;
        this.a.bk ^= this.a.bs;
        this.a.at ^= this.a.bk;
        this.a.aR ^= this.a.at;
        // bl is updated from aR. j, bE and al are then combined with bl to rebuild at, aY, bk, aW,
        // S, am and others, using aL and bi as masks, and the results are gathered into E, O, m
        // and A.
        this.a.bl ^= this.a.aR;
        this.a.aR = this.a.j & (this.a.bl ^ (-1));
        this.a.at = this.a.bE & this.a.aR;
        this.a.bk = this.a.bl & this.a.j;
        this.a.aY = this.a.bE & this.a.bk;
        this.a.aY ^= this.a.aR;
        this.a.aY = this.a.al | this.a.aY;
        this.a.aR = this.a.j | this.a.bl;
        this.a.aR = this.a.bE & (this.a.aR ^ (-1));
        this.a.aR = this.a.aR & this.a.al;
        this.a.aR ^= this.a.aW;
        this.a.aW = this.a.bl & (this.a.j ^ (-1));
        this.a.S = this.a.bE & this.a.aW;
        this.a.S ^= this.a.aW;
        this.a.S = this.a.S & this.a.al;
        this.a.at ^= this.a.aW;
        this.a.cm = this.a.al | this.a.at;
        this.a.at = this.a.at & this.a.al;
        this.a.aW = this.a.j | this.a.aW;
        this.a.am = this.a.bE & this.a.aW;
        this.a.am ^= this.a.bk;
        this.a.at ^= this.a.am;
        this.a.aW ^= this.a.bE;
        this.a.aW = this.a.al & this.a.aW;
        this.a.aW ^= this.a.bM;
        this.a.aW = this.a.aL & (this.a.aW ^ (-1));
        this.a.bM = this.a.bl & (this.a.al ^ (-1));
        this.a.bM ^= this.a.bS;
        this.a.bM = this.a.aL & (this.a.bM ^ (-1));
        this.a.bM ^= this.a.at;
        this.a.bM = this.a.bM & (this.a.bi ^ (-1));
        this.a.at = this.a.bl ^ this.a.j;
        this.a.bO ^= this.a.at;
        this.a.bO = this.a.aL & this.a.bO;
        this.a.bO ^= this.a.aR;
        this.a.aR = this.a.bE & (this.a.at ^ (-1));
        this.a.aR ^= this.a.j;
        // bS and aR both become al | aR. bS waits to absorb bI and cm, while aR immediately takes
        // am and is masked by aL and ~bi.
        this.a.bS = this.a.al | this.a.aR;
        this.a.aR = this.a.al | this.a.aR;
        this.a.am = this.a.bE & (this.a.at ^ (-1));
        this.a.am ^= this.a.bl;
        this.a.aR ^= this.a.am;
        this.a.aR = this.a.aL & (this.a.aR ^ (-1));
        this.a.aR ^= this.a.cm;
        this.a.aR = this.a.aR & (this.a.bi ^ (-1));
        this.a.cm = this.a.bE & (this.a.at ^ (-1));
        this.a.cm = this.a.al | this.a.cm;
        this.a.bk = this.a.bE & (this.a.bl ^ (-1));
        this.a.bk ^= this.a.at;
        this.a.bk ^= this.a.al;
        this.a.bI ^= this.a.bl;
        this.a.aY ^= this.a.bI;
        this.a.t ^= this.a.aY;
        this.a.aR ^= this.a.t;
        this.a.E ^= this.a.aR;
        this.a.r = this.a.r & (this.a.E ^ (-1));
        this.a.aR = this.a.aL & this.a.bI;
        this.a.aR ^= this.a.bk;
        this.a.bM ^= this.a.aR;
        // O is updated from bM. The next lines form the combinations of O, y and G, such as O &
        // ~y, y & ~O, O | y and their masks by ~G. Pairs such as t/aY and ct/bG start out equal,
        // and aY, ct and bG are then XORed with different terms.
        this.a.O ^= this.a.bM;
        this.a.bM = this.a.O ^ this.a.y;
        this.a.aR = this.a.G | this.a.O;
        this.a.aR ^= this.a.bM;
        this.a.bk = this.a.O & (this.a.y ^ (-1));
        this.a.t = this.a.bk & (this.a.G ^ (-1));
        this.a.aY = this.a.bk & (this.a.G ^ (-1));
        this.a.cl = this.a.y | this.a.bk;
        this.a.ct = this.a.cl & (this.a.G ^ (-1));
        this.a.bG = this.a.cl & (this.a.G ^ (-1));
        this.a.bG ^= this.a.y;
        this.a.ai ^= this.a.bk;
        this.a.cB = this.a.bk & (this.a.G ^ (-1));
        this.a.cB ^= this.a.y;
        this.a.aT = this.a.O | this.a.y;
        this.a.au ^= this.a.aT;
        this.a.aT = this.a.O & (this.a.G ^ (-1));
        this.a.ae = this.a.y & (this.a.O ^ (-1));
        this.a.aY ^= this.a.ae;
        this.a.bx = this.a.y & (this.a.ae ^ (-1));
        this.a.ct ^= this.a.bx;
        this.a.aD = this.a.G | this.a.bx;
        this.a.aD ^= this.a.ae;
        this.a.cD = this.a.ae & (this.a.G ^ (-1));
        this.a.cD ^= this.a.cl;
        this.a.cl = this.a.ae ^ this.a.G;
        this.a.aQ = this.a.O & (this.a.G ^ (-1));
        this.a.aQ ^= this.a.O;
        this.a.cp = this.a.O & this.a.y;
        this.a.cp = this.a.cp & (this.a.G ^ (-1));
        this.a.cp ^= this.a.bx;
        this.a.bS ^= this.a.bI;
        this.a.bS = this.a.aL & this.a.bS;
        this.a.cm ^= this.a.bI;
        this.a.bS ^= this.a.cm;
        this.a.bS = this.a.bS | this.a.bi;
        this.a.bS ^= this.a.bO;
        this.a.m ^= this.a.bS;
        this.a.bS = this.a.bE & this.a.bl;
        this.a.bS ^= this.a.at;
        this.a.at = this.a.al & this.a.bS;
        this.a.at ^= this.a.bI;
        this.a.aW ^= this.a.at;
        this.a.bS = this.a.al & (this.a.bS ^ (-1));
        this.a.bS ^= this.a.am;
        this.a.bS = this.a.aL & this.a.bS;
        this.a.bS ^= this.a.S;
        this.a.bS = this.a.bi | this.a.bS;
        this.a.bS ^= this.a.aW;
        // A is updated from bS. The closing lines combine A with the Y and e family built after
        // Y's update, mask the results by Q and ~bu, and assemble aq, b and aw.
        this.a.A ^= this.a.bS;
        this.a.bS = this.a.A & this.a.e;
        this.a.bS ^= this.a.e;
        this.a.bS = this.a.Q & (this.a.bS ^ (-1));
        this.a.aW = this.a.A & this.a.cy;
        this.a.aW ^= this.a.e;
        this.a.S = this.a.Q & (this.a.aW ^ (-1));
        this.a.aW = this.a.Q & (this.a.aW ^ (-1));
        this.a.am = this.a.e ^ this.a.A;
        this.a.am = this.a.Q & (this.a.am ^ (-1));
        this.a.at = this.a.A & this.a.bJ;
        this.a.at ^= this.a.bJ;
        this.a.bI = this.a.Q & (this.a.A ^ (-1));
        this.a.bO = this.a.A & this.a.e;
        this.a.bO ^= this.a.cE;
        this.a.bO = this.a.Q & (this.a.bO ^ (-1));
        this.a.cm = this.a.A & (this.a.cy ^ (-1));
        this.a.cm ^= this.a.cz;
        this.a.bI ^= this.a.cm;
        this.a.bS ^= this.a.cm;
        this.a.bS = this.a.bS & (this.a.bu ^ (-1));
        this.a.cm = this.a.A & (this.a.e ^ (-1));
        this.a.cm ^= this.a.cz;
        this.a.cm = this.a.Q & this.a.cm;
        this.a.bx = this.a.A & this.a.cz;
        this.a.bx ^= this.a.cz;
        this.a.cs = this.a.A & (this.a.cz ^ (-1));
        this.a.cs ^= this.a.Y;
        this.a.am ^= this.a.cs;
        this.a.am = this.a.am & (this.a.bu ^ (-1));
        this.a.aq = this.a.A & (this.a.aq ^ (-1));
        this.a.aq = this.a.aq & (this.a.Q ^ (-1));
        this.a.aq = this.a.bu | this.a.aq;
        this.a.aq ^= this.a.bI;
        this.a.bI = this.a.A & this.a.Y;
        this.a.bI ^= this.a.cE;
        this.a.bI = this.a.Q & (this.a.bI ^ (-1));
        this.a.cs = this.a.A & this.a.e;
        this.a.cs = this.a.Q & (this.a.cs ^ (-1));
        this.a.cs ^= this.a.at;
        this.a.cs = this.a.cs & (this.a.bu ^ (-1));
        this.a.cv = this.a.A & (this.a.cz ^ (-1));
        this.a.cv ^= this.a.e;
        // b, set after Q's second update to Q & ~cy, takes cv and is finally XORed into aw. aw,
        // formed earlier as bu OR-ed with a Q-masked term, is the last field written in the round.
        this.a.b ^= this.a.cv;
        this.a.aw ^= this.a.b;
    }
}
